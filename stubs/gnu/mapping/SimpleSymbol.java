// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a name.
package gnu.mapping;

public class SimpleSymbol {
    final String name;

    public SimpleSymbol(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
