package sms.retriever;

import h5.a_2;
import i5.o_2;
import i6.j_2;

/**
 * Task call that starts SMS retrieval through the connected {@link SmsRetrieverApi} service.
 */
public abstract class SmsRetrieverOperation extends o_2 {
  public j_2<Void> completion;

  @Override
  public final void a(a_2.b_2 serviceFuture, j_2 taskCompletionSource) {
    // The cast requires the connected client to be a SmsRetrieverClient.
    SmsRetrieverClient client = (SmsRetrieverClient) serviceFuture;
    // Stored before the call so the callback can read it when the result arrives.
    completion = taskCompletionSource;
    ((SmsRetrieverApi) client.C()).startRetrieval(new VoidTaskResultCallback((SmsRetrieverStartOp) this));
  }
}
