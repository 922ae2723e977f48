/*
 * Three compile-time int constants, inlined into any class that reads them.
 */
package app.res.ids;

public final class DimenIds {
  public static final int DIMEN_A = 2131361794;

  public static final int DIMEN_B = 2131361803;

  public static final int DIMEN_C = 2131361815;
}
