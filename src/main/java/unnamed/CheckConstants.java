package unnamed;

public interface CheckConstants {

	public static final String CHECK_MAIN = "checkMain";
}
