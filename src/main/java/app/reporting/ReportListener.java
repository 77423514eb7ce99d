/*
 * Callback interface through which a single n_2 report result is delivered.
 */
package app.reporting;

import j4.n_2;

public interface ReportListener {
    void onResult(n_2 report);
}
