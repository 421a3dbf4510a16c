/*
 * Represents one bug report as an immutable value that ties a user id and a task id to a state,
 * message, platform details, device type, issue key and creation value. All ten fields are
 * required: the constructor throws on the first null it meets, so the accessors, equals, hashCode
 * and toString can use the fields without null checks. Equality and hashing cover all ten fields
 * in the same order, which keeps them consistent for use as map keys or set members. The nested
 * Builder holds the same values in mutable camel-case fields and can be seeded from an existing
 * report.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;

public abstract class $$AutoValue_BugHuntReport extends BugHuntReport
{
    public final EtsyId user_id;
    public final EtsyId task_id;
    public final String state;
    public final String message;
    public final String platform;
    public final String etsy_version;
    public final String platform_version;
    public final String device_type;
    public final String jira_key;
    public final Integer create_date;

    /**
     * Checks arguments strictly in parameter order, so if both state and jira_key are null the
     * exception names state. Fields before the failing one have already been assigned, but the
     * half-filled instance never reaches the caller.
     */
    public $$AutoValue_BugHuntReport(EtsyId user_id, EtsyId task_id, String state, String message, String platform, String etsy_version, String platform_version, String device_type, String jira_key, Integer create_date)
    {
        if (user_id == null)
        {
            throw new NullPointerException("Null user_id");
        }
        else {
            this.user_id = user_id;
            if (task_id == null)
            {
                throw new NullPointerException("Null task_id");
            }
            else {
                this.task_id = task_id;
                if (state == null)
                {
                    throw new NullPointerException("Null state");
                }
                else {
                    this.state = state;
                    if (message == null)
                    {
                        throw new NullPointerException("Null message");
                    }
                    else {
                        this.message = message;
                        if (platform == null)
                        {
                            throw new NullPointerException("Null platform");
                        }
                        else {
                            this.platform = platform;
                            if (etsy_version == null)
                            {
                                throw new NullPointerException("Null etsy_version");
                            }
                            else {
                                this.etsy_version = etsy_version;
                                if (platform_version == null)
                                {
                                    throw new NullPointerException("Null platform_version");
                                }
                                else {
                                    this.platform_version = platform_version;
                                    if (device_type == null)
                                    {
                                        throw new NullPointerException("Null device_type");
                                    }
                                    else {
                                        this.device_type = device_type;
                                        if (jira_key == null)
                                        {
                                            throw new NullPointerException("Null jira_key");
                                        }
                                        else {
                                            this.jira_key = jira_key;
                                            if (create_date == null)
                                            {
                                                throw new NullPointerException("Null create_date");
                                            }
                                            else {
                                                this.create_date = create_date;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public EtsyId user_id()
    {
        return user_id;
    }

    @Override
    public EtsyId task_id()
    {
        return task_id;
    }

    @Override
    public String state()
    {
        return state;
    }

    @Override
    public String message()
    {
        return message;
    }

    @Override
    public String platform()
    {
        return platform;
    }

    @Override
    public String etsy_version()
    {
        return etsy_version;
    }

    @Override
    public String platform_version()
    {
        return platform_version;
    }

    @Override
    public String device_type()
    {
        return device_type;
    }

    @Override
    public String jira_key()
    {
        return jira_key;
    }

    @Override
    public Integer create_date()
    {
        return create_date;
    }

    /**
     * Lists all ten fields in declaration order. message is appended verbatim, so a long or
     * multi-line message makes the whole string long or multi-line as well.
     */
    @Override
    public String toString()
    {
        return (new StringBuilder()).append("BugHuntReport{user_id=").append(user_id).append(", task_id=").append(task_id).append(", state=").append(state).append(", message=").append(message).append(", platform=").append(platform).append(", etsy_version=").append(etsy_version).append(", platform_version=").append(platform_version).append(", device_type=").append(device_type).append(", jira_key=").append(jira_key).append(", create_date=").append(create_date).append("}").toString();
    }

    /**
     * Accepts any BugHuntReport and reads the other side through its accessors. The && chain
     * follows declaration order and stops at the first field that differs, so two reports from
     * different users are rejected at user_id before any text is compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof BugHuntReport))
            {
                return false;
            }
            BugHuntReport report = (BugHuntReport)obj;
            if (user_id.equals(report.user_id()) && task_id.equals(report.task_id()) && state.equals(report.state()) && message.equals(report.message()) && platform.equals(report.platform()) && etsy_version.equals(report.etsy_version()) && platform_version.equals(report.platform_version()) && device_type.equals(report.device_type()) && jira_key.equals(report.jira_key()) && create_date.equals(report.create_date()))
            {
                return flag;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Uses the same fold as the other models: the seed XOR user_id's hash, then for each later
     * field multiply by 1000003 and XOR in its hash, letting int overflow wrap. No zero
     * substitution is needed because every field is non-null. Swapping two values between fields,
     * for example state and message, changes the result, because each field sits at a different
     * multiplication depth.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        return (((((((((user_id.hashCode() ^ j) * i ^ task_id.hashCode()) * i ^ state.hashCode()) * i ^ message.hashCode()) * i ^ platform.hashCode()) * i ^ etsy_version.hashCode()) * i ^ platform_version.hashCode()) * i ^ device_type.hashCode()) * i ^ jira_key.hashCode()) * i ^ create_date.hashCode();
    }

    /**
     * Mutable holder for the ten values under camel-case names, for example user_id is held as
     * userId and etsy_version as etsyVersion. With the no-argument constructor every field starts
     * null, and this class does not check them.
     */
    public static final class Builder extends BugHuntReport.Builder
    {
        public EtsyId userId;
        public EtsyId taskId;
        public String state;
        public String message;
        public String platform;
        public String etsyVersion;
        public String platformVersion;
        public String deviceType;
        public String jiraKey;
        public Integer createDate;

        public Builder()
        {
        }

        /**
         * Seeds every field from an existing report, so a caller can change a few values, such as
         * state, and keep the rest.
         */
        public Builder(BugHuntReport bughuntreport)
        {
            userId = bughuntreport.user_id();
            taskId = bughuntreport.task_id();
            state = bughuntreport.state();
            message = bughuntreport.message();
            platform = bughuntreport.platform();
            etsyVersion = bughuntreport.etsy_version();
            platformVersion = bughuntreport.platform_version();
            deviceType = bughuntreport.device_type();
            jiraKey = bughuntreport.jira_key();
            createDate = bughuntreport.create_date();
        }
    }

}
