/*
 * Immutable value for one topic, made of taxonomy version, model version and topic code, with
 * equality and hash over all three.
 */
package app.topics;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Topic)) return false;
        Topic that = (Topic) other;
        return this.taxonomyVersion == that.taxonomyVersion &&
               this.modelVersion == that.modelVersion &&
               this.topicCode == that.topicCode;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier 31, so equal topics share a hash as
        // equals requires.
        int result = Long.hashCode(taxonomyVersion);
        result = 31 * result + Long.hashCode(modelVersion);
        result = 31 * result + Integer.hashCode(topicCode);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Topic { ");
        sb.append("TaxonomyVersion=").append(taxonomyVersion).append(", ");
        sb.append("ModelVersion=").append(modelVersion).append(", ");
        // For example, versions 1 and 2 with code 10 print as Topic { TaxonomyVersion=1,
        // ModelVersion=2, TopicCode=10 }.
        sb.append("TopicCode=").append(topicCode).append(" }");
        return sb.toString();
    }

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }
}
