package unnamed;

import android.content.Context;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

public abstract class BoostRecordMerger implements AppLoader{


    public Context context;
    public BoostRecordMerger(Context context) {
        this.context = context.getApplicationContext();
    }


    public void addBoostRecord(BoostRecord boostRecord, ArrayList<BoostAppInfo> appInfoList){
        if(null == boostRecord){
            return;
        }
        if(null == appInfoList){
            return;
        }
        boolean hasAdd = false;
        for (BoostAppInfo boostAppInfo : appInfoList){
            String pkg1 = boostAppInfo.getPackageName();
            String pkg2 = boostRecord.getPackageName();
            if(null != pkg1 && pkg1.equals(pkg2)){
                ArrayList<BoostRecord> boostRecords = boostAppInfo.getBoostRecords();
                if(null == boostRecords){
                    boostRecords = new ArrayList<>();
                }
                boostRecords.add(boostRecord);
                boostAppInfo.setBoostRecords(boostRecords);


                boostAppInfo.setTotalValue(boostAppInfo.getTotalValue() + boostRecord.getValue());
                hasAdd = true;
                break;
            }
        }

        if(!hasAdd){
            BoostAppInfo info = BoostRecordFactory.createInfo(boostRecord);
            if(null != info && !info.getPackageName().equals(context.getPackageName())){
                appInfoList.add(info);
            }
        }
    }
}
