// Stand-in for ML Kit's RemoteModel: a model downloaded on demand, by name and type.
package com.google.mlkit.common.model;

import com.google.mlkit.common.sdkinternal.ModelType;

public class RemoteModel {
    private final String modelName;
    private final ModelType modelType;

    public RemoteModel(String modelName, ModelType modelType) {
        this.modelName = modelName;
        this.modelType = modelType;
    }

    public String getModelName() {
        return modelName;
    }

    public ModelType getModelType() {
        return modelType;
    }
}
