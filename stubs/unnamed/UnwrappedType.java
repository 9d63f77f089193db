// Stand-in for kotlin-reflect's UnwrappedType over the KotlinType stand-in: a type that wraps no other.
package unnamed;

public abstract class UnwrappedType extends KotlinType {

    protected UnwrappedType() {
        super(null);
    }
}
