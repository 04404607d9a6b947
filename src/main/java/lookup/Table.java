/*
 * DEFAULT is one shared instance, created when the class loads.
 */
package lookup;

public final class Table {
    public static final Table DEFAULT = new Table();
}
