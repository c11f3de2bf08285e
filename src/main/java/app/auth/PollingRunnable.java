package app.auth;

class PollingRunnable implements Runnable {
    final BackgroundWorker owner;
    private final int firstIndex;
    private final int secondIndex;

    public PollingRunnable(BackgroundWorker owner, int low, int high) {
        this.owner = owner;
        firstIndex = low;
        secondIndex = high;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(owner.randomDelay(firstIndex) * 1000L);
        } catch (Throwable t) {
            // an interrupted wait just continues with the work
        }
        do {
            owner.doWork();
            try {
                Thread.sleep(owner.randomDelay(secondIndex) * 1000L);
            } catch (Throwable t) {
                // an interrupted wait just continues with the next check
            }
        }
        while (!owner.started.get());
    }
}
