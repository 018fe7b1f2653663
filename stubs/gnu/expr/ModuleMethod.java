// Stand-in for App Inventor's Kawa ModuleMethod: a module's procedure, by selector.
package gnu.expr;

public class ModuleMethod
{
  public final int selector;
  private final ModuleBody module;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    // Ignores name and numArgs; Kawa stores both.
    this.module = module;
    this.selector = selector;
  }

  public Object applyN(Object[] args) throws Throwable
  {
    return module.applyN(this, args);
  }
}
