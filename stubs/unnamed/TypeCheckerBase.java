// Stand-in for kotlin-reflect's KotlinTypeRefiner, with its default instance.
package unnamed;

public abstract class TypeCheckerBase {

    public static final class Default extends TypeCheckerBase {

        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
