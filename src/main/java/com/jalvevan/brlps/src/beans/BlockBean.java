package com.jalvevan.brlps.src.beans;

/**
 * One block for the location spinners, with its name in English and in Hindi. The Hindi name is
 * written only. The id stays a string exactly as read.
 */
public class BlockBean {

    private String blockId;
    private String blockName;
    private String blockNameHindi;

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBlockNameHindi(String blockNameHindi) {
        this.blockNameHindi = blockNameHindi;
    }
}
