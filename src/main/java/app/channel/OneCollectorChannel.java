package app.channel;

import commonschema.SchemaLog;
import commonschema.StreamExtension;

import factories.CommonSchemaConverter;

import ingestion.Ingestion;
import ingestion.SchemaIngestion;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import logging.AppLog;

import logs.Log;

import serialization.Serializer;

import transport.Client;

/**
 * Converts logs that have targets to common schema logs and forwards them to the "<group>/one"
 * variant of each group through the sender. Groups already ending in the suffix are the ones this
 * channel feeds, so every group operation ignores them.
 */
public class OneCollectorChannel extends AbstractChannel {

  /* Suffix appended to group names for one collector. */
  private static final String ONE_COLLECTOR_GROUP_SUFFIX = "/one";

  /* Channel the converted logs are forwarded to. */
  public final LogTransmitter sender;

  /* Serializer whose factories convert logs. */
  public final Serializer serializer;

  /* Built from the client and the serializer, passed along when adding groups. */
  public final Ingestion context;

  /* Installation identifier set on converted logs. */
  public final UUID installId;

  /* Stream information per key of converted logs. */
  public final Map<String, Entry> entries;

  /* Create the channel. */
  public OneCollectorChannel(LogTransmitter sender, Serializer serializer, Client context, UUID installId) {
    // The Client argument is not kept as is: it is wrapped with the serializer into the ingestion
    // used when adding groups.
    this.entries = new HashMap<>();
    this.context = new SchemaIngestion(context, serializer);
    this.sender = sender;
    this.serializer = serializer;
    this.installId = installId;
  }

  /**
   * Convert a group to its one collector variant.
   *
   * @param group base group.
   * @return one collector group.
   */
  public static String withOneSuffix(String group) {
    return group + ONE_COLLECTOR_GROUP_SUFFIX;
  }

  /**
   * Check if a log is forwarded to one collector.
   *
   * @param log log.
   * @return forwardable or not.
   */
  public static boolean isForwardable(Log log) {
    // Logs already in common schema are not converted again, and logs without targets have nowhere
    // to be sent.
    return !(log instanceof SchemaLog) && !log.getTargets().isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accepts(Log log) {
    return isForwardable(log);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteLogs(String group) {

    /* Ignore already converted group. */
    if (group.endsWith(ONE_COLLECTOR_GROUP_SUFFIX)) {
      // Handling a suffixed group here would act on "<group>/one/one".
      return;
    }

    /* Delete pending logs for one collector. */
    sender.deleteLogs(withOneSuffix(group));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void enqueue(Log log, String group, int flags) {

    /* Ignore logs not compatible with one collector. */
    if (!isForwardable(log)) {
      return;
    }

    /* Convert the log to CS. */
    Collection<SchemaLog> csLogs;
    try {
      // The factory registered for the log type must be a CommonSchemaConverter. Only
      // IllegalArgumentException from the conversion is handled: it is logged and the whole log is
      // dropped.
      csLogs = ((CommonSchemaConverter) serializer.factories.get(log.getType())).convert(log);
    } catch (IllegalArgumentException e) {
      AppLog.error("AppCenter", "Cannot send a log to one collector: " + e.getMessage());
      return;
    }

    /* Apply one collector info. */
    for (SchemaLog csLog : csLogs) {
      // Flags are stored on every converted log and passed again to the sender.
      csLog.flags = (long) flags;
      // One stream per key. The first log for a key creates a random stream ID and later logs
      // increment the counter, so sequence numbers start at 1; three logs for one key get 1, 2 and
      // 3.
      Entry entry = entries.get(csLog.key);
      if (entry == null) {
        entry = new Entry(UUID.randomUUID().toString());
        entries.put(csLog.key, entry);
      }
      StreamExtension csCommonLog = csLog.extensions.stream;
      csCommonLog.streamId = entry.id;
      csCommonLog.sequenceNumber = ++entry.sequenceNumber;
      csCommonLog.installId = installId;
    }

    /* Enqueue to transmitter. */
    group = withOneSuffix(group);
    for (SchemaLog csLog : csLogs) {
      sender.enqueue(csLog, group, flags);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void sendBatch(String group, LogTransmitter.SendCallback callback, long waitMs) {

    /* Ignore already converted group. */
    if (group.endsWith(ONE_COLLECTOR_GROUP_SUFFIX)) {
      return;
    }

    /* Add the one collector variant of the group. */
    sender.addGroup(withOneSuffix(group), 50, waitMs, 2, context, callback);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void pauseGroup(String group) {

    /* Ignore already converted group. */
    if (group.endsWith(ONE_COLLECTOR_GROUP_SUFFIX)) {
      return;
    }

    /* Forward to the one collector variant of the group. */
    sender.pauseGroup(withOneSuffix(group));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEnabled(boolean enabled) {

    /* Reset stream info on disable. */
    if (!enabled) {
      // After a disable, the next log for each key starts a new stream at sequence number 1.
      // Enabling leaves the entries as they are.
      entries.clear();
    }
  }

  /** Stream info. */
  public static class Entry {

    /* Sequence number. */
    public long sequenceNumber;

    /* One collector stream unique ID. */
    public final String id;

    /* Create entry with specific ID. */
    public Entry(String id) {
      this.id = id;
    }
  }
}
