/*
 * Reads a JSON asset bundled with the app, parses it with Gson into a response object and
 * publishes its pincode list through the static PincodeRepository.pincodes field. It runs as a
 * two-argument coroutine body: create and invoke each build a fresh instance bound to the same
 * view model, and invokeSuspend does the whole load with no suspension points. Callers see either
 * the new list, an empty list when the file holds no pincodes, or the previous value.
 */
package app.callbacks3;

import android.content.res.AssetManager;

import com.misabex.app.model.AddressPincodeItem;
import com.misabex.app.model.AddressPincodesResponse;
import com.misabex.app.viewModel.MainViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;


import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import app.pincode.PincodeRepository;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.misabex.app.viewModel.MainViewModel$initAddressPincodes$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddressPincodeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the AssetManager that the file is opened from; every copy made by create or invoke
    // shares it.
    public final MainViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit rather than a suspension
        // marker, since the body never suspends.
        AddressPincodeLoader flowCollectorSafetyChecker = new AddressPincodeLoader(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flowCollectorSafetyChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;

        PincodeRepository pincodeRepository = PincodeRepository.INSTANCE;
        AssetManager assetManager = mainViewModel.assetManager;
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        // Any failure while reading the bundled file leaves the pincode list unchanged
        try (InputStream stream = assetManager.open("india_pincode_data.json");
             InputStreamReader reader = new InputStreamReader(stream, "UTF-8")) {
            Gson gson = new Gson();
            Class<AddressPincodesResponse> responseClass = AddressPincodesResponse.class;
            JsonReader jsonReader = gson.newJsonReader(reader);
            Object parsed = gson.fromJson(jsonReader, AddressPincodesResponse.class);
            // Rejects content after the first JSON value; the exception lands in the catch below,
            // so a valid object followed by extra text leaves the list untouched.
            if (parsed != null && jsonReader.peek() != JsonToken.END_DOCUMENT) throw new JsonIOException("JSON document was not fully consumed.");
            Class wrapperClass = Primitives.wrap(AddressPincodesResponse.class);
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain cast; an
            // empty file parses to null, and the getPincodes call then throws and is absorbed the
            // same way.
            Object pincodesResponse = (wrapperClass != null ? wrapperClass : responseClass).cast(parsed);
            List<AddressPincodeItem> pincodes = ((AddressPincodesResponse) pincodesResponse).getPincodes();
            // A response without a pincodes field yields an empty list, so this assignment never
            // stores null.
            PincodeRepository.pincodes = pincodes == null ? (List) EmptyList.INSTANCE : pincodes;
        } catch (Exception unused) {
        }
        return unit;
    }

    public AddressPincodeLoader(MainViewModel mainViewModel, Continuation<? super AddressPincodeLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressPincodeLoader(this.viewModel, (Continuation) continuation);
    }
}
