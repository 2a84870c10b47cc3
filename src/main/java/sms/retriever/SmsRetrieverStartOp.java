package sms.retriever;

/**
 * Starts the SMS Retriever.
 */
public final class SmsRetrieverStartOp extends SmsRetrieverOperation
{
}
