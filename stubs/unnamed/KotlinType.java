// Stand-in for kotlin-reflect's KotlinType in the form these pieces name (the served one declares other member types).
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public abstract class KotlinType {

    protected KotlinType(DefaultConstructorMarker marker) {
    }

    public abstract TypeConstructor getConstructor();

    public abstract UnwrappedType unwrap();

    public abstract boolean isMarkedNullable();

    public abstract AnnotationsContainer getAnnotations();

    public abstract List<TypeProjection> getArguments();

    public abstract MemberScope getMemberScope();
}
