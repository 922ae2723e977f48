/*
 * Integer ids naming the bindable variables that the binding classes dispatch on.
 */
package core.tech.android.scanner;

public class BindingIds {
    public static final int idDefault = 0;
    public static final int idViewModel = 3;
}
