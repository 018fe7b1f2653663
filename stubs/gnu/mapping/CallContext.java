// Stand-in for App Inventor's Kawa CallContext: a matched call's procedure and arguments.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
