package com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity;

/**
 * The one-tap cooler of the home screen and the notification: it cools the phone as soon as the
 * running apps are found, without waiting for a tap.
 */
public class NewCpuCoolerActivity extends CPUCoolerActivity {

    @Override
    protected int pageTitle() {
        return R.string.new_cpu_cooler_title;
    }

    @Override
    protected boolean coolAutomatically() {
        return true;
    }
}
