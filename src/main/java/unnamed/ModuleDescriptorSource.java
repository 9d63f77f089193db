package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

import org.jetbrains.annotations.NotNull;

public interface ModuleDescriptorSource {
   @NotNull
   Set<ModuleDescriptorImpl> getFriendModules();

   @NotNull
   List<ModuleDescriptorImpl> getDirectDependencies();

   @NotNull
   List<ModuleDescriptorImpl> getDependencies();
}
