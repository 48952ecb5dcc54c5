/*
 * Value object with a single flag recording whether funding was skipped, with equality, hashing
 * and toString based on that flag.
 */
package checklist;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class CustomerChecklist {
    public final boolean skippedFunding;

    public CustomerChecklist(boolean skippedFunding) {
        this.skippedFunding = skippedFunding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerChecklist)) {
            return false;
        }
        return this.skippedFunding == ((CustomerChecklist) other).skippedFunding;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal checklists always hash alike.
        boolean value = this.skippedFunding;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        // Produces CustomerChecklist(skippedFunding=true) or
        // CustomerChecklist(skippedFunding=false).
        return StringAppender.appendAndBuild(StringConcat.builderOf("CustomerChecklist(skippedFunding="), this.skippedFunding, ')');
    }
}
