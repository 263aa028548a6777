/*
 * Describes an occupation as an integer type code plus a MessageCount and a ChildrenCount, stored
 * in OccupationValue. The factories fix the code (0 for none, 1 for student, 2 for worker, 3 for
 * student and worker), and the is* checks compare getType against those same numbers. isEmployed
 * combines the type with whether the study and children values are non-empty.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Occupation implements Serializable {

    public abstract Integer getType();
    public abstract MessageCount getStudy();
    public abstract ChildrenCount getChildren();

    @SuppressWarnings("WeakerAccess")
    public static Occupation of(Integer type, MessageCount study, ChildrenCount children) {
        // A null type becomes 0, which isNone then reports as true. A null study or children is
        // passed on to the OccupationValue constructor, which throws NullPointerException.
        return new OccupationValue(type == null ? 0 : type, study, children);
    }

    public static Occupation student() {
        return of(1, MessageCount.empty(), ChildrenCount.none());
    }

    public static Occupation studentAndWorker() {
        return of(3, MessageCount.empty(), ChildrenCount.none());
    }

    public static Occupation worker() {
        return of(2, MessageCount.empty(), ChildrenCount.none());
    }

    public static Occupation studentWith(MessageCount study) {
        return of(1, study, ChildrenCount.none());
    }

    public static Occupation studentAndWorkerWith(MessageCount study, ChildrenCount children) {
        return of(3, study, children);
    }

    public static Occupation none() {
        return of(0, MessageCount.empty(), ChildrenCount.none());
    }

    public static Occupation workerWith(ChildrenCount children) {
        return of(2, MessageCount.empty(), children);
    }

    private boolean isStudentAndWorkerAlone() {
        return isStudentAndWorker() && !getStudy().isEmpty() && !getChildren().isNone();
    }

    private boolean isStudentAlone() {
        return isStudent() && !getStudy().isEmpty();
    }

    private boolean isWorkerWithChildren() {
        return isWorker() && !getChildren().isNone();
    }

    public boolean isEmployed() {
        // True for type 1 with a non-empty study, type 2 with children that are not none, or type
        // 3 with both. For example, studentWith(study) is employed only when study.isEmpty() is
        // false.
        return isStudentAlone() || isWorkerWithChildren() || isStudentAndWorkerAlone();
    }

    public boolean isStudent() {
        // Unboxes the Integer from getType. For OccupationValue it is never null, because its
        // constructor rejects a null value.
        return 1 == getType();
    }

    public boolean isStudentAndWorker() {
        return 3 == getType();
    }

    public boolean isNone() {
        return getType() == 0;
    }

    public boolean isWorker() {
        return 2 == getType();
    }

}
