// Stand-in for Kawa's gnu.mapping.CallContext: the procedure and state that a match sets up.
package gnu.mapping;

public class CallContext {
    public Procedure proc;
    public int pc;
}
