package unnamed;

public final class Logger5 {

    public static int level = 2;

    public static LogPrinter logger = new LogPrinter.DefaultPrinter();

    public static void debug(String tag,String msg){
        LogPrinter printer = logger;
        if(printer!=null &&level<= 2){
            ((LogPrinter.DefaultPrinter) printer).logDebug(tag,msg,null);
        }
    }

    public static void error(String tag,String msg, Throwable e){
        LogPrinter printer = logger;
        if(printer!=null &&level<= 3){
            ((LogPrinter.DefaultPrinter) printer).logError(tag,msg,e);
        }
    }
}
