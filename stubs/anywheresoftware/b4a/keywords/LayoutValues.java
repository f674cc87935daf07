// Stands in for the tool runtime's layout values (the designer scripts only pass it along).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
