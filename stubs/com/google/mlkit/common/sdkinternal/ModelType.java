// Stand-in for ML Kit's com.google.mlkit.common.sdkinternal.ModelType: the kinds of model.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    UNKNOWN,
    BASE,
    AUTOML,
    TRANSLATE,
    CUSTOM
}
