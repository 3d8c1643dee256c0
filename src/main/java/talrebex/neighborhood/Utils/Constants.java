/*
 * Holds SOP, a single app-wide string constant read statically by other code.
 */
package talrebex.neighborhood.Utils;

public class Constants {

    public static final String SOP="YOUR_SOP_KEY";
}
