// Stand-in for kotlin-reflect's NewKotlinTypeCheckerImpl: a type checker bound to a refiner.
package unnamed;

public final class TypeCheckerImpl {

    private final TypeCheckerBase refiner;

    public TypeCheckerImpl(TypeCheckerBase refiner) {
        this.refiner = refiner;
    }
}
