package unnamed;

import com.obraren.sceneadsdk.base.services.function.FunctionUm;

public final class FunctionWakeupManager extends BaseWakeup {

    private FunctionUm wakeupImpl;

    public FunctionWakeupManager() {
        try{
            wakeupImpl = (FunctionUm) Class.forName(StringDecoder.decode("")).newInstance();
        }catch (Exception e){
            wakeupImpl = new FunctionUm.SimpleFunctionUmImpl();
        }
        wakeupImpl.setWakeupListener(this);
    }

    public FunctionUm getWakeupImpl(){
        return wakeupImpl;
    }

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public void onWakeup() {

        if (!isWakeup()) {
            if (!SceneAdController.getInstance().getWakeupFunction().isMob()) {
                super.onWakeup();
            }
        }
    }

    public void registerWakeupListener(){
        wakeupImpl.registerWakeupListener();
    }

    @Override
    public void setEnable(boolean enable) {
        wakeupImpl.wakeup(enable);
        if (wakeupImpl instanceof FunctionUm.SimpleFunctionUmImpl) {
            return;
        }
        reportState(StringDecoder.decode(""), getType());
    }
}
