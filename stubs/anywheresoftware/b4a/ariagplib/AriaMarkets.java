// Stand-in for AriaGPLib's AriaMarkets: opens an app's page in Cafe Bazaar.
package anywheresoftware.b4a.ariagplib;

public class AriaMarkets {
    public void Cafebazaar_SafheBarname(String packageName) {
        ARIAlib.view("bazaar://details?id=" + packageName);
    }
}
