/*
 * Routes calls on the Wallpaper screen's Scheme-visible procedures to Java methods, using each
 * ModuleMethod's selector number. For every argument count from zero to four, a matchN method
 * checks the arguments' types, stores them in the CallContext and accepts or rejects the call, and
 * the matching applyN method forwards it either to the Wallpaper instance held in $main or to a
 * static Wallpaper lambda. Selector 4 is the one number accepted with either one or two arguments.
 * Selectors that no switch here lists are handed to ModuleBody.
 */
package io.zaldatec.vedanthakur.nayaDRHH;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Wallpaper$frame extends ModuleBody
{
  /**
   * Target of every forwarded instance call, so it must be set before any selector other than the
   * static lambda ones in apply0 is applied; otherwise those calls fail with a
   * NullPointerException.
   */
  Wallpaper $main;
  
  /**
   * Handles the four-argument selectors. Each cast repeats the type test in match4, so a call that
   * passed match4 never reaches a catch block, while a direct call with bad arguments still gets a
   * Scheme-level error instead of a bare ClassCastException.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      case 9: 
        // addToComponents takes plain Objects, so no argument is checked.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
      {
        Component component;
        try
        {
          // A failed cast is reported as WrongType with the procedure's Scheme name and the
          // 1-based argument position; a non-String third argument here, for example, names
          // "dispatchEvent" and position 3.
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The Java boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE objects, so a
        // false result is the same object the Scheme side compares against.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Only Boolean.FALSE counts as false, in line with Scheme truthiness, so any other object,
        // null included, gives true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 83: 
        // The four arguments are passed unchanged; any type checking happens inside
        // Spreadsheet1$GotColumn.
        return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
    catch (Throwable thrown)
    {
      // Every throwable, including the WrongType thrown above, leaves through rethrow$ unchanged,
      // so apply4 needs no throws clause.
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Selector 22 is the only three-argument selector. Because this method declares throws
   * Throwable, it needs no try block or rethrow$.
   */
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    return method.selector == 22 ? this.$main.Wallpaper$PermissionDenied(arg1, arg2, arg3) : super.apply3(method, arg1, arg2, arg3);
  }
  
  /**
   * Handles the two-argument selectors; only 3, 4 and 7 require a Symbol first argument, matching
   * the check in match2.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The two-argument form of selector 4 calls the lookupInFormEnvironment overload that also
        // takes arg2; the one-argument form in apply1 calls the overload without it.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        // The global variable environment is written through a separate method from the form
        // environment used by selector 3, under the same Symbol rule.
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        return this.$main.lookupHandler(arg1, arg2);
      default: 
        return super.apply2(method, arg1, arg2);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Handles the one-argument selectors. Selectors 4 and 6 cast to Symbol, while selector 13 does
   * no cast here even though match1 requires a Throwable.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      case 1: 
        return this.$main.getSimpleName(arg);
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // Boxed as in apply4, so the Scheme side receives a boolean object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 13: 
        this.$main.processException(arg);
        return Values.empty;
      default: 
        return super.apply1(method, arg);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  /**
   * Returning 0 after storing the argument, the method and pc in context accepts the call; pc is
   * set to the number of stored arguments, 1 here.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 4: 
    case 6: 
      if (!(arg instanceof Symbol)) {
        // A negative code rejects the call. The code differs with the position of the failing
        // argument: -786431 for the first, -786430 for the second, and so on, as match4 shows.
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      // Selector 13 takes the error that processException reads as a Throwable.
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // These four selectors forward to methods that take a plain Object, so any argument is
    // accepted.
    case 1: 
    case 2: 
    case 11: 
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    default: 
      return super.match1(method, arg, context);
    }
  }
  
  /**
   * For selectors 14 and 15 the checks follow the casts in apply4.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    // Selectors 9 and 83 forward raw Objects, so all four arguments are stored without checks.
    case 9: 
    case 83: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      // The checks run in argument order and stop at the first failure, so a rejected call can
      // leave the earlier arguments already written into context.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      // Any arg3 is taken, as apply4 reads it as a Scheme truth value.
      context.value3 = arg3;
      if (arg4 instanceof Object[])
      {
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      }
      // Reached only when the fourth argument is not an Object[]; the first three are already
      // stored.
      return -786428;
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    }
  }
  
  /**
   * Selector 22 needs no type checks, since apply3 passes all three arguments straight to
   * Wallpaper$PermissionDenied.
   */
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    if (method.selector == 22)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    }
    return super.match3(method, arg1, arg2, arg3, context);
  }
  
  /**
   * Mirrors the casts in apply2: 3, 4 and 7 need a Symbol first argument, and the second argument
   * is never checked.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 3: 
    case 4: 
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // addToEvents, addToGlobalVars and lookupHandler take plain Objects, so both arguments are
    // stored as they are.
    case 8: 
    case 10: 
    case 16: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    default: 
      return super.match2(method, arg1, arg2, context);
    }
  }
  
  /**
   * A zero-argument call has nothing to check, so every listed selector is accepted at once. The
   * list covers 17 to 94 except 22 and 83, which take three and four arguments.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 89: 
    case 90: 
    case 91: 
    case 92: 
    case 93: 
    case 94: 
      // Only proc and pc are set, since there are no values to store.
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Has a case for every selector accepted by match0. Event handlers such as Initialize, the Click
   * methods and the Timer methods are forwarded to $main, and all others call static Wallpaper
   * lambdas.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 20: 
      return this.$main.Wallpaper$Initialize();
    case 21: 
      return this.$main.Wallpaper$BackPressed();
    case 86: 
      return this.$main.saveclock$Timer();
    case 89: 
      return this.$main.Setwallpaperclock$Timer();
    case 92: 
      return this.$main.share_clock$Timer();
    case 29: 
      return this.$main.menu$Click();
    case 38: 
      return this.$main.previous$Click();
    case 41: 
      return this.$main.next$Click();
    case 46: 
      return this.$main.Card_View1$Click();
    case 49: 
      return this.$main.save$Click();
    case 54: 
      return this.$main.Card_View2$Click();
    case 57: 
      return this.$main.setwallpaper$Click();
    case 62: 
      return this.$main.Card_View3$Click();
    case 65: 
      return this.$main.share$Click();
    case 80: 
      return this.$main.AdMob_Banner1$AdLoaded();
    case 18: 
      // $define returns nothing, so the call yields the empty Values, as the void calls in the
      // other apply methods do.
      this.$main.$define();
      return Values.empty;
    case 17: 
      // The lambda cases are static and never read $main, so they work even before $main is set.
      return Wallpaper.lambda2();
    case 19: 
      return Wallpaper.lambda3();
    case 23: 
      return Wallpaper.lambda4();
    case 24: 
      return Wallpaper.lambda5();
    case 25: 
      return Wallpaper.lambda6();
    case 26: 
      return Wallpaper.lambda7();
    case 27: 
      return Wallpaper.lambda8();
    case 28: 
      return Wallpaper.lambda9();
    case 30: 
      return Wallpaper.lambda10();
    case 31: 
      return Wallpaper.lambda11();
    case 32: 
      return Wallpaper.lambda12();
    case 33: 
      return Wallpaper.lambda13();
    case 34: 
      return Wallpaper.lambda14();
    case 35: 
      return Wallpaper.lambda15();
    case 36: 
      return Wallpaper.lambda16();
    case 37: 
      return Wallpaper.lambda17();
    case 39: 
      return Wallpaper.lambda18();
    case 40: 
      return Wallpaper.lambda19();
    case 42: 
      return Wallpaper.lambda20();
    case 43: 
      return Wallpaper.lambda21();
    case 44: 
      return Wallpaper.lambda22();
    case 45: 
      return Wallpaper.lambda23();
    case 47: 
      return Wallpaper.lambda24();
    case 48: 
      return Wallpaper.lambda25();
    case 50: 
      return Wallpaper.lambda26();
    case 51: 
      return Wallpaper.lambda27();
    case 52: 
      return Wallpaper.lambda28();
    case 53: 
      return Wallpaper.lambda29();
    case 55: 
      return Wallpaper.lambda30();
    case 56: 
      return Wallpaper.lambda31();
    case 58: 
      return Wallpaper.lambda32();
    case 59: 
      return Wallpaper.lambda33();
    case 60: 
      return Wallpaper.lambda34();
    case 61: 
      return Wallpaper.lambda35();
    case 63: 
      return Wallpaper.lambda36();
    case 64: 
      return Wallpaper.lambda37();
    case 66: 
      return Wallpaper.lambda38();
    case 67: 
      return Wallpaper.lambda39();
    case 68: 
      return Wallpaper.lambda40();
    case 69: 
      return Wallpaper.lambda41();
    case 70: 
      return Wallpaper.lambda42();
    case 71: 
      return Wallpaper.lambda43();
    case 72: 
      return Wallpaper.lambda44();
    case 73: 
      return Wallpaper.lambda45();
    case 74: 
      return Wallpaper.lambda46();
    case 75: 
      return Wallpaper.lambda47();
    case 76: 
      return Wallpaper.lambda48();
    case 77: 
      return Wallpaper.lambda49();
    case 78: 
      return Wallpaper.lambda50();
    case 79: 
      return Wallpaper.lambda51();
    case 81: 
      return Wallpaper.lambda52();
    case 82: 
      return Wallpaper.lambda53();
    case 84: 
      return Wallpaper.lambda54();
    case 85: 
      return Wallpaper.lambda55();
    case 87: 
      return Wallpaper.lambda56();
    case 88: 
      return Wallpaper.lambda57();
    case 90: 
      return Wallpaper.lambda58();
    case 91: 
      return Wallpaper.lambda59();
    case 93: 
      return Wallpaper.lambda60();
    case 94: 
      return Wallpaper.lambda61();
    }
  }
  
  // Rethrows any throwable unchecked, so apply methods need no throws clause
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // T is inferred as RuntimeException at the throw sites, and the cast to T is erased, so
    // checked exceptions pass through unwrapped; the declared RuntimeException return type lets
    // callers write throw rethrow$(...).
    throw (T)thrown;
  }
}
