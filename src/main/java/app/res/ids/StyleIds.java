/*
 * One compile-time int constant, copied into each class that reads it.
 */
package app.res.ids;

public final class StyleIds {
  public static final int STYLE_A = 2131755008;
}
