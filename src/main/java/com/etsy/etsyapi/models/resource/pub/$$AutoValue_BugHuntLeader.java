/*
 * Holds one leaderboard entry as an immutable value: full name, optional avatar URL, score and
 * username. The constructor rejects a null for every field except avatar_url, and the accessors
 * return the stored fields. equals, hashCode and toString are all derived from the four values, so
 * equal entries behave alike in hash-based collections. The nested Builder keeps mutable copies of
 * the same four values and can be seeded from an existing entry.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_BugHuntLeader extends BugHuntLeader
{
    public final String fullname;
    public final String avatar_url;
    public final Integer score;
    public final String username;

    /**
     * Checks arguments in parameter order and throws NullPointerException naming the first null
     * among fullname, score and username; avatar_url may be null and is stored as is.
     */
    public $$AutoValue_BugHuntLeader(String fullname, String avatar_url, Integer score, String username)
    {
        if (fullname == null)
        {
            throw new NullPointerException("Null fullname");
        }
        else {
            this.fullname = fullname;
            this.avatar_url = avatar_url;
            if (score == null)
            {
                throw new NullPointerException("Null score");
            }
            else {
                this.score = score;
                if (username == null)
                {
                    throw new NullPointerException("Null username");
                }
                else {
                    this.username = username;
                    return;
                }
            }
        }
    }

    @Override
    public String fullname()
    {
        return fullname;
    }

    @Override
    public String avatar_url()
    {
        return avatar_url;
    }

    @Override
    public Integer score()
    {
        return score;
    }

    @Override
    public String username()
    {
        return username;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("BugHuntLeader{fullname=").append(fullname).append(", avatar_url=").append(avatar_url).append(", score=").append(score).append(", username=").append(username).append("}").toString();
    }

    /**
     * Accepts any BugHuntLeader and reads the other side through its accessors rather than its
     * fields. avatar_url is the only field compared with a null-aware check, so two entries that
     * both lack an avatar can still be equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof BugHuntLeader))
            {
                return false;
            }
            BugHuntLeader leader = (BugHuntLeader)obj;
            if (fullname.equals(leader.fullname()) && ((avatar_url != null) ? avatar_url.equals(leader.avatar_url()) : leader.avatar_url() == null) && score.equals(leader.score()) && username.equals(leader.username()))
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
     * Folds the fields in declaration order: start from the seed, XOR in a field's hash, multiply
     * by 1000003 with int wrap-around, and repeat. A null avatar_url contributes 0, which keeps
     * this consistent with equals treating two nulls as equal.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        int k = (fullname.hashCode() ^ j) * i;
        String s = avatar_url;
        int l;
        if (s == null)
        {
            l = 0;
        } else
        {
            l = avatar_url.hashCode();
        }
        return ((k ^ l) * i ^ score.hashCode()) * i ^ username.hashCode();
    }

    public static final class Builder extends BugHuntLeader.Builder
    {
        public String fullname;
        public String avatarUrl;
        public Integer score;
        public String username;

        public Builder()
        {
        }

        /**
         * Copies every value from an existing entry, including a null avatar_url, so a caller can
         * change some values and keep the rest.
         */
        public Builder(BugHuntLeader bughuntleader)
        {
            fullname = bughuntleader.fullname();
            avatarUrl = bughuntleader.avatar_url();
            score = bughuntleader.score();
            username = bughuntleader.username();
        }
    }

}
