package errors;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException (a when with no matching branch) under another name the code uses. */
public class IllegalBranchException extends NoWhenBranchMatchedException {
    public IllegalBranchException() {
        super();
    }
}
