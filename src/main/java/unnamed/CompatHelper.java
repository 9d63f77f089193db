package unnamed;

public class CompatHelper extends BaseHelper {
}
