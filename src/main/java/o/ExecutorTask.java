package o;

class ExecutorTask extends BaseTask {
    ExecutorTask(TaskHost host) {
        super(host);
        Checks.checkNotNull(host);
    }

    @Override
    public final void perform() {
        ExecutorProvider.getExecutor().perform();
    }
}
