package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

public interface TypeSystemProvider extends ItemDiffer {
   @NotNull
   TypeSystemProvider.Companion DEFAULT = TypeSystemProvider.Companion.INSTANCE;

   @NotNull
   OverridingUtil getOverridingUtil();

   @NotNull
   TypeCheckerBase getTypeChecker();

   final class Companion {
      public static final TypeSystemProvider.Companion INSTANCE = new TypeSystemProvider.Companion();
      @NotNull
      private static final TypeCheckerImpl DEFAULT_TYPE = new TypeCheckerImpl(TypeCheckerBase.Default.INSTANCE);

      private Companion() {
      }

      @NotNull
      public final TypeCheckerImpl getDefaultType() {
         return DEFAULT_TYPE;
      }
   }
}
