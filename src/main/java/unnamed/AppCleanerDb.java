package unnamed;

public class AppCleanerDb {

    public static final String basePathTableName = "clean_app_basepath";

    public static final String junkTableName = "clean_app_junk";

    public static final String appListTableName = "clean_applist";

    public static final String gamesListTableName = "clean_gameslist";

    public interface Columns {
        String packageNameColumn = "packagename";
        String appNameColumn = "appname";
        String appIconColumn = "appicon";
        String versionCodeColumn = "versioncode";
        String basePathColumn = "basepath";
        String contentColumn = "content";
        String junkTypeColumn = "junktype";
    }

    public static String createAppListTableSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ");
        sb.append(appListTableName + " (");
        sb.append("id long primary key, ");
        sb.append("name text, ");
        sb.append("path text)");
        return sb.toString();
    }

    public static String createBasePathTableSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ");
        sb.append(basePathTableName + " (");
        sb.append("id long primary key, ");
        sb.append("appname text, ");
        sb.append("appicon text, ");
        sb.append("packagename text, ");
        sb.append("basepath text)");
        return sb.toString();
    }

    public static String createAppJunkTableSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ");
        sb.append(junkTableName + " (");
        sb.append("id long primary key, ");
        sb.append("appname text, ");
        sb.append("packagename text, ");
        sb.append("junktype int, ");
        sb.append("content text)");
        return sb.toString();
    }

    public static String createGamesListTableSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ");
        sb.append(gamesListTableName + " (");
        sb.append("id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("pakName TEXT, ");
        sb.append("appName TEXT, ");
        sb.append("openTimes INTEGER)");
        return sb.toString();
    }
}
