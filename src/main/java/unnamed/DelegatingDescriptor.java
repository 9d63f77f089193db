package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingDescriptor extends KotlinType {

    @NotNull
    public abstract KotlinType getDelegate();

    public boolean isDelegateComputed() {
        return true;
    }

    public DelegatingDescriptor() {
        super(null);
    }

    @Override
    @NotNull
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    @NotNull
    public final UnwrappedType unwrap() {
        KotlinType current = getDelegate();
        // follow nested delegates down to the innermost type
        while (current instanceof DelegatingDescriptor) {
            current = ((DelegatingDescriptor) current).getDelegate();
        }
        return (UnwrappedType) current;
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    @NotNull
    public AnnotationsContainer getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    @NotNull
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    @NotNull
    public String toString() {
        return this.isDelegateComputed() ? getDelegate().toString() : "<Not computed yet>";
    }
}
