package com.etsy.android.soe.ipp.transqueuer.queue;

import android.content.Context;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ipp.transqueuer.TransactionStatus;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.Transaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The in-person transactions kept on the device until the server has them: one file per
 * transaction in the app's files folder, named by the transaction's timestamp, holding its status
 * and the transaction itself (Java serialization). PENDING ones wait; READY ones are to be sent.
 * Not thread-safe: TransqueuerService uses it from its one processing thread.
 */
public class TransactionQueue {

    private static final String logTag = EtsyLogger.makeTag(TransactionQueue.class);
    private static final String DIRECTORY = "transqueuer";

    private final File directory;

    public TransactionQueue(Context context) {
        directory = new File(context.getFilesDir(), DIRECTORY);
    }

    /**
     * Stores the transaction under its timestamp with the given status, replacing what was there.
     */
    public boolean save(Transaction transaction, TransactionStatus status) {
        if (!directory.exists() && !directory.mkdirs()) {
            EtsyLogger.warn(logTag, "Could not create %s", directory);
            return false;
        }
        File file = fileFor(transaction.getTimestamp());
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeUTF(status.name());
            out.writeObject(transaction);
            return true;
        } catch (IOException e) {
            EtsyLogger.error(logTag, "Could not save transaction " + transaction.getTimestamp(), e);
            return false;
        }
    }

    /**
     * The transaction stored for the record's timestamp, or null.
     */
    public Transaction get(TransactionRecord record) {
        Entry entry = read(fileFor(record.timestamp));
        return entry != null ? entry.transaction : null;
    }

    /**
     * The status of the transaction stored for the record's timestamp, or null when none is.
     */
    public TransactionStatus getStatus(TransactionRecord record) {
        Entry entry = read(fileFor(record.timestamp));
        return entry != null ? entry.status : null;
    }

    /**
     * Gives the stored transaction of the record a new status; false when none is stored.
     */
    public boolean setStatus(TransactionRecord record, TransactionStatus status) {
        Transaction transaction = get(record);
        return transaction != null && save(transaction, status);
    }

    public boolean remove(TransactionRecord record) {
        return fileFor(record.timestamp).delete();
    }

    /**
     * Records of every stored transaction, oldest first.
     */
    public List<TransactionRecord> getRecords() {
        List<TransactionRecord> records = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) {
            return records;
        }
        for (File file : files) {
            Entry entry = read(file);
            if (entry != null) {
                records.add(new TransactionRecord(entry.transaction.getTimestamp(), entry.transaction.getType()));
            }
        }
        Collections.sort(records, (a, b) -> Long.compare(a.timestamp, b.timestamp));
        return records;
    }

    private File fileFor(long timestamp) {
        return new File(directory, String.valueOf(timestamp));
    }

    private Entry read(File file) {
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            TransactionStatus status = TransactionStatus.valueOf(in.readUTF());
            Transaction transaction = (Transaction) in.readObject();
            return new Entry(status, transaction);
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            EtsyLogger.error(logTag, "Could not read transaction " + file.getName(), e);
            return null;
        }
    }

    private static final class Entry {
        final TransactionStatus status;
        final Transaction transaction;

        Entry(TransactionStatus status, Transaction transaction) {
            this.status = status;
            this.transaction = transaction;
        }
    }
}
