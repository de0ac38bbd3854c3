/*
 * Holds integer IDs of two XML resources, the backup and data extraction rules.
 */
package com.zendelia.rongyt;

public final class R$xml {

    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;

    private R$xml() {
    }
}
