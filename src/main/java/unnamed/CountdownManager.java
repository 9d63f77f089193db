package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CountdownManager {

    private static int pieceCount;

    private static volatile boolean running;

    private static volatile boolean threadRunning;

    private static volatile float amount;

    private static float stepValue;

    private static int interval;

    private static long startTime;

    private static long lastCheckTime;
    private static List<Integer> delays;

    public static boolean isRunning() {
        return running;
    }

    public static float getAmount() {
        return amount;
    }


    public static float setAmount(float amount) {
        CountdownManager.amount = amount;
        return amount;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static boolean setThreadRunning(boolean threadRunning) {
        CountdownManager.threadRunning = threadRunning;
        return threadRunning;
    }

    public static int getDelay(int pieceCount) {
        if (pieceCount >= 0 && pieceCount <= CountdownManager.pieceCount) {
            if (delays != null && pieceCount < delays.size()) {
                return delays.get(pieceCount);
            }
        }
        return 500;
    }

    public static int getPieceCount() {
        return pieceCount;
    }

    public static void setPieceCount(int pieceCount) {
        CountdownManager.pieceCount = pieceCount;
    }

    public static float getRemainingAmount() {
        return amount;
    }

    public static float getStepValue() {
        return stepValue == 0 ? new Random().nextInt(3) + 2 : stepValue;
    }

    public static void setStepValue(float stepValue) {
        CountdownManager.stepValue = stepValue;
    }

    public static int getInterval() {
        return interval;
    }

    public static void setInterval(int interval) {
        CountdownManager.interval = interval;
    }

    public static long getStartTimeValue() {
        return startTime;
    }

    public static float[] splitAmountRandomly( int pieceSize) {
        if (pieceSize == 0) {
            return new float[]{0};
        }
        Random random = new Random();

        float[] pieceAmount = new float[pieceSize + 1];
        float avg = amount / pieceSize;
        int totalSplitTime = (int) ((4 + random.nextInt(4)) * 1000f / pieceSize);
        if (delays == null) {
            delays = new ArrayList<>();
        } else {
            delays.clear();
        }
        float originPer = 50;
        if (pieceSize % 2 == 0) {
            for (int i = 0; i < pieceSize; i++) {
                if (i % 2 == 0) {
                    originPer = 10 + random.nextInt(50);
                    pieceAmount[i] = avg * originPer / 100;
                    delays.add((int) (totalSplitTime * originPer / 100));
                } else {
                    float per = 100 - originPer;
                    pieceAmount[i] = avg * per / 100;
                    delays.add((int) (totalSplitTime * per / 100));

                }
            }
        } else {
            pieceAmount[pieceSize - 1] = avg;
            for (int i = 0; i < pieceSize - 1; i++) {
                if (i % 2 == 0) {
                    originPer = 10 + random.nextInt(50);
                    pieceAmount[i] = avg * originPer / 100;
                    delays.add((int) (totalSplitTime * originPer / 100));
                } else {
                    float per = 100 - originPer;
                    pieceAmount[i] = avg * per / 100;
                    delays.add((int) (totalSplitTime * per / 100));
                }
            }
            delays.add(totalSplitTime);
        }
        return pieceAmount;
    }

    public static float[] splitAmountEvenly( int pieceSize) {
        if (pieceSize == 0) {
            return new float[]{0};
        }
        Random random = new Random();

        float[] pieceAmount = new float[pieceSize + 1];
        float avg;
        // 切割总量为总量的30%
        avg = totalAmount * 0.3f / pieceSize;

        float originPer = 50;
        if (pieceSize % 2 == 0) {
            for (int i = 0; i < pieceSize; i++) {
                if (i % 2 == 0) {
                    originPer = 10 + random.nextInt(50);
                    pieceAmount[i] = avg * originPer / 100;
                } else {
                    int per = (int) (100 - originPer);
                    pieceAmount[i] = avg * per / 100;
                }
            }
        } else {
            pieceAmount[pieceSize - 1] = avg;
            for (int i = 0; i < pieceSize - 1; i++) {
                if (i % 2 == 0) {
                    originPer = 10 + random.nextInt(50);
                    pieceAmount[i] = avg * originPer / 100;
                } else {
                    int per = (int) (100 - originPer);
                    pieceAmount[i] = avg * per / 100;
                }
            }
        }
        return pieceAmount;
    }

    private static float totalAmount;

    public static float getTotalAmount() {
        return totalAmount;
    }

    public static boolean isTimeoutElapsed() {
        if (startTime == 0) {
            startTime = AppPreferences.getBoostPreCleanTime();
        }
        return System.currentTimeMillis() - startTime > 180 * 1000;
    }

    public static boolean isCheckTimeout() {
        if (lastCheckTime == 0) {
            lastCheckTime = AppPreferences.getBoostPreCpuTime();
        }
        return System.currentTimeMillis() - lastCheckTime > 180 * 1000;
    }


    public static void setTotalAmount(float totalAmount) {
        CountdownManager.totalAmount = totalAmount;
    }

    public static void start2() {
        if (!isTimeoutElapsed()) {
            amount = totalAmount * 0.15f;
        }
        running = true;
        if (amount > 0) {
            int s = 40;
            startThread(amount / s, 90 * 1000);
        }
    }

    private static void startThread(float stepValue, long interval) {
        if (threadRunning) return;
        threadRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (CountdownManager.isRunning()) {
                    if (CountdownManager.getAmount() <= 0) {
                        EventBus.getDefault().post(new AmountChangedEvent(0f));
                        break;
                    }
                    //到达三分钟后每3秒递减一次
                    if (CountdownManager.isTimeoutElapsed()) {
                        CountdownManager.setAmount(CountdownManager.getAmount() - stepValue);
                        if (CountdownManager.getAmount() <= 0) {
                            CountdownManager.setAmount(0f);
                            EventBus.getDefault().post(new AmountChangedEvent(0f));
                            break;
                        }
                        EventBus.getDefault().post(new AmountChangedEvent(CountdownManager.getAmount()));
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            long sleepTime = interval + CountdownManager.getStartTime() - System.currentTimeMillis();
                            if (sleepTime > 0) {
                                Thread.sleep(sleepTime);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                CountdownManager.setThreadRunning(false);
            }
        }).start();
    }

    public static void stop() {
        running = false;
    }

    public static void setLastCheckTime(long lastCheckTime) {
        CountdownManager.lastCheckTime = lastCheckTime;
        AppPreferences.setBoostPreCpuTime(lastCheckTime);
    }

    public static void setStartTime(long startTime) {
        CountdownManager.startTime = startTime;
        AppPreferences.setBoostPreCleanTime(startTime);
        amount = totalAmount * 0.3f;
        EventBus.getDefault().post(new AmountChangedEvent(amount));
        if (amount > 0) {
            int s = 40;
            startThread(amount / s, 3 * 60 * 1000);
        }
    }
}
