package unnamed;

public interface ExtendedHandle extends Lockable {}
