/*
 * Runnable that stores a package's newly parsed consent on the engine, on the engine's worker
 * thread, and asks the engine to apply an upgrade when the new consent upgrades the old one.
 */
package app;

final class ApplyConsentTask implements Runnable {

   final AppInfo query;
   final ConsentService owner;


   ApplyConsentTask(ConsentService owner, AppInfo query) {
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final void run() {
      ConsentService.accessEngine(this.owner).prepare();
      MeasurementEngine engine = ConsentService.accessEngine(this.owner);
      AppInfo info = this.query;
      engine.getScheduler().checkOnWorkerThread();
      engine.checkInitialized();
      Checks.requireNotEmpty(info.packageName);
      ConsentState newConsent = ConsentState.parse(info.consentSettings);
      // The old consent must be read before setConsent overwrites it, or the upgrade check would
      // compare the new value with itself.
      ConsentState oldConsent = engine.getConsent(info.packageName);
      engine.getLogger().debug().log("Setting consent, package, consent", info.packageName, newConsent);
      engine.setConsent(info.packageName, newConsent);
      if(newConsent.isUpgradeFrom(oldConsent)) {
         engine.applyConsentUpgrade(info);
      }

   }
}
