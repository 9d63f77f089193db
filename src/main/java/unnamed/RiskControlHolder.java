package unnamed;

public class RiskControlHolder extends BaseHolder {}
