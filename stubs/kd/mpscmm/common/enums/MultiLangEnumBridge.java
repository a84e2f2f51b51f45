// Stand-in for the host platform's MultiLangEnumBridge: no language packs here, so
// loadKDString gives the description, in the language it was written in.
package kd.mpscmm.common.enums;

public class MultiLangEnumBridge {
    private final String description;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
    }

    public String loadKDString() {
        return description;
    }
}
