// Stand-in for the Branch SDK (io.branch.referral, an ad-attribution service whose client talks to
// Branch's servers): only the members this app calls, working on the device alone.
package io.branch.referral;

public final class BranchError {
    private final String message;

    BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
