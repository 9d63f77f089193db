package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface AdClassDescriptor extends DeclarationDescriptor {
    @NotNull
    ClassDescriptor getDescriptor();

    @NotNull
    InputSource getTypeConstructor();

    @NotNull
    MemberScope getMemberScope();
}
