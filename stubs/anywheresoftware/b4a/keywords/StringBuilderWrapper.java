// Stand-in for the tool's runtime StringBuilder object.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    /**
     * Usable before Initialize, unlike the runtime's wrapper, which needs it first.
     */
    private StringBuilder sb = new StringBuilder();

    public void Initialize() { sb = new StringBuilder(); }

    public StringBuilderWrapper Append(String text) {
        sb.append(text);
        return this;
    }

    public StringBuilderWrapper Remove(int start, int end) {
        sb.delete(start, end);
        return this;
    }

    public int getLength() { return sb.length(); }

    public String ToString() { return sb.toString(); }

    @Override
    public String toString() { return sb.toString(); }
}
