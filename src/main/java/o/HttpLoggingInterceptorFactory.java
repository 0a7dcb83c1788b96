/*
 * Builds a new HttpLoggingInterceptor on each getDrawableState call from five getPresets providers
 * that are supplied once at construction. The providers are read in a fixed order: the two
 * InterceptorSetting values first, then options, logger and filter. The results are then passed by
 * position to the interceptor constructor.
 */
package o;

public final class HttpLoggingInterceptorFactory implements isDone<HttpLoggingInterceptor> {
    private final getPresets<InterceptorSetting> firstSettingProvider;
    private final getPresets<InterceptorSetting> secondSettingProvider;
    private final getPresets<InterceptorOptions> optionsProvider;
    private final getPresets<InterceptorLogger> loggerProvider;
    private final getPresets<InterceptorFilter> filterProvider;

    /**
     * The first two arguments share the InterceptorSetting type, so swapping them still compiles
     * but swaps the two settings in every interceptor built.
     */
    public HttpLoggingInterceptorFactory(getPresets<InterceptorSetting> provider, getPresets<InterceptorSetting> provider2, getPresets<InterceptorOptions> provider3, getPresets<InterceptorLogger> provider4, getPresets<InterceptorFilter> provider5) {
        this.firstSettingProvider = provider;
        this.secondSettingProvider = provider2;
        this.optionsProvider = provider3;
        this.loggerProvider = provider4;
        this.filterProvider = provider5;
    }

    @Override
    public final Object getDrawableState() {
        InterceptorSetting firstSetting = this.firstSettingProvider.getDrawableState();
        InterceptorSetting secondSetting = this.secondSettingProvider.getDrawableState();
        InterceptorOptions options = this.optionsProvider.getDrawableState();
        InterceptorLogger logger = this.loggerProvider.getDrawableState();
        InterceptorFilter filter = this.filterProvider.getDrawableState();
        return new HttpLoggingInterceptor(firstSetting, secondSetting, options, logger, filter);
    }
}
