// Stand-in for Google Analytics for Firebase's app-measurement callback holder (play-services-measurement, not served) under its minified name: a = the service it reports to.
package a8;

public final class q4_2 {
    public final j7_2 a;

    public q4_2(j7_2 service) {
        this.a = service;
    }
}
