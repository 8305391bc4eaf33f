/*
 * Signs queries, either by rewriting a given request query or by supplying one for multipart
 * uploads.
 */
package unnamed;

public interface RequestSigner {

    /** Returns the signed query that replaces the request's query ("k=v&k=v"). */
    String getSignedQuery(String query);

    /** Returns the signed query of a multipart upload. */
    String getUploadQuery();
}
