package unnamed;

import com.lorvaria.cleaner.module.mine.account.login.other.LoginCallback;

public class EmptyLoginCallback implements LoginCallback{
    @Override
    public void onLoginStyle(LOGIN_STYLE login_mode) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
