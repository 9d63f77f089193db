package unnamed;

public interface AttributionListener extends ResultListener {
    void handleResult(RequestContext ctx, Object payload, ResultOptions resultObj);
    boolean shouldHandle(Object payload, ResultOptions resultObj);
}
