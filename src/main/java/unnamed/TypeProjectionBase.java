package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TypeProjection)) return false;

      TypeProjection other = (TypeProjection) o;

      if (this.isStarProjection() != other.isStarProjection()) return false;
      if (this.getProjectionKind() != other.getProjectionKind()) return false;
      if (!this.getType().equals(other.getType())) return false;

      return true;
   }

   @Override
   public int hashCode() {
      int result = getProjectionKind().hashCode();
      return TypeUtils.noExpectedType(getType()) ? result * 31 + 19 : result * 31 + (isStarProjection() ? 17 : getType().hashCode());
   }

   @Override
   public String toString() {
      if (isStarProjection()) return "*";
      if (getProjectionKind() == Variance.INVARIANT) return getType().toString();

      return getProjectionKind() + " " + getType();
   }
}
